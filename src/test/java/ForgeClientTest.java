/*
 * Runs the stub client against a fake discord-rpc.dll under minerpc, first in this JVM and then in
 * a child JVM with os.name set to Windows, and expects just the library path line while
 * ConfigLoader.available is false. It then copies the JDK's lib/libverify.so over the dll, forces
 * available to true and checks the full presence trace. The minerpc folder is deleted even on
 * failure.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obvovex.minerpc.ConfigLoader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;

public class ForgeClientTest
{
    @Test
    public void presenceFollowsTheGameOnlyWhenTheLibraryLoads() throws Exception
    {
        File library = new File("minerpc/win32-x86-64/discord-rpc.dll");
        FileUtils.writeStringToFile(new File("minerpc/version"), "0", "UTF-8");
        FileUtils.writeStringToFile(library, "not a library", "UTF-8");
        try
        {
            String start = "./win32-x86-64/discord-rpc.dll\n";
            assertEquals(start, start());
            assertFalse(ConfigLoader.available);
            assertEquals(start, IOUtils.toString(new ProcessBuilder("java", "-Dos.name=Windows", "-cp",
                    System.getProperty("java.class.path"), "ForgeClient").start().getInputStream(), "UTF-8"));

            FileUtils.copyFile(new File(System.getProperty("java.home"), "lib/libverify.so"), library);
            ConfigLoader.available = true;
            String menu = "Discord YOUR_DISCORD_APP_ID: In the main menu\n";
            String single = "Discord YOUR_DISCORD_APP_ID: Playing singleplayer\n";
            String multi = "Discord YOUR_DISCORD_APP_ID: Playing multiplayer\n";
            // After the path line, startup gives one menu line, then the singleplayer connect, the
            // disconnect and the multiplayer connect each give two identical lines.
            assertEquals(start + menu + single + single + menu + menu + multi + multi, start());
        }
        finally
        {
            FileUtils.deleteDirectory(new File("minerpc"));
        }
    }

    private static String start() throws ReflectiveOperationException
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes every println into the buffer, and the finally block restores
        // System.out even if main throws.
        System.setOut(new PrintStream(printed, true));
        try
        {
            ForgeClient.main(null);
        }
        finally
        {
            System.setOut(out);
        }
        return printed.toString();
    }
}
