// Stand-in for the browser's Java Plug-in starting <applet code="Install">.
public class AppletHost
{
	public static void main(String[] args)
	{
		Install applet = new Install();
		applet.init();
		applet.start();
	}
}
