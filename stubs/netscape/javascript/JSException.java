// Stand-in for the Java Plug-in's JavaScript exception.
package netscape.javascript;

public class JSException extends RuntimeException
{
}
