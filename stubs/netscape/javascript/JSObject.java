// Stand-in for the Java Plug-in's bridge to the page's JavaScript: prints each call.
package netscape.javascript;

import java.applet.Applet;
import java.util.Arrays;

public class JSObject
{
	public static JSObject getWindow(Applet applet)
	{
		return new JSObject();
	}

	public Object call(String name, Object[] args)
	{
		// This stub prints the call and returns null, unlike the plug-in, which runs the page's
		// JavaScript function and returns its result.
		System.out.println(name + "(" + (args == null ? "" : Arrays.toString(args)) + ")");
		return null;
	}
}
