import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InstallTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	String start(String libraryPath)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Autoflush makes each printed call land in the buffer before it is read.
		System.setOut(new PrintStream(out, true));
		System.setProperty("java.library.path", libraryPath);
		new Install().start();
		System.setOut(console);
		return out.toString();
	}

	@Test
	public void copiesDllToFirstLibraryPathDirectory() throws Exception
	{
		File a = tmp.newFolder();
		// The DLL is expected only in the first semicolon-separated entry; B is a dummy second
		// entry.
		assertTrue(start(a + ";B").contains("FinishOK()"));
		byte[] dll = Install.class.getResourceAsStream("telventsign.dll").readAllBytes();
		assertArrayEquals(dll, Files.readAllBytes(new File(a, "telventsign.dll").toPath()));
	}

	@Test
	public void reportsErrorsToFinishNoK()
	{
		assertTrue(start("").contains("FinishNoK([Error: java.library.path vacio])"));
		File missing = new File(tmp.getRoot(), "missing");
		// Copying into a nonexistent folder fails, and the reported error should begin with the
		// target file's path.
		assertTrue(start(missing.getPath()).contains("FinishNoK([" + new File(missing, "telventsign.dll")));
	}
}
