/*
 * When the applet starts, it copies a DLL bundled beside this class into the first directory on
 * java.library.path, then tells the page the outcome by calling JavaScript FinishOK, or FinishNoK
 * with a message.
 */
import java.applet.Applet;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.StringTokenizer;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

public class Install extends Applet
{
    public void start()
    {
    	System.out.println("XPInstall Jar Start");
    	try{
	    	try{
			// Obtengo el directorio en donde se buscan las .dlls
			// (Deberia haber varios separados por ;)
			String lp = System.getProperty("java.library.path");
			String fs = System.getProperty("file.separator");
			// Only the first semicolon-separated entry is used; an empty path skips to the error
			// branch.
			StringTokenizer dirs = new StringTokenizer(lp,";");

			if (dirs.hasMoreElements()){
				InputStream aux = loadClass("Install").getResourceAsStream("telventsign.dll");
				FileOutputStream sal = new FileOutputStream(dirs.nextToken()+fs+"telventsign.dll");
				byte[] temp = new byte[1024];
				int leidos;
				// Chunks of up to 1024 bytes are written until read returns -1 at end of stream.
				while ((leidos = aux.read(temp)) > 0)
					sal.write(temp,0,leidos);
				aux.close();
				sal.close();
                JSObject win = JSObject.getWindow( this );
                win.call( "FinishOK", null );
			}else{
				String error = "Error: java.library.path vacio";
                String[] args = { error };
                JSObject win = JSObject.getWindow( this );
                win.call( "FinishNoK", args );
            }
        }catch(Exception ex){
            // The exception message may be null, and the page receives it as is.
            String error = ex.getMessage();
            String[] args = { error };
			JSObject win = JSObject.getWindow( this );
	        win.call( "FinishNoK", args );
		        ex.printStackTrace();
        }
        }catch( netscape.javascript.JSException jse ){
            jse.printStackTrace();
        	}
    }


	/**
	 * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
