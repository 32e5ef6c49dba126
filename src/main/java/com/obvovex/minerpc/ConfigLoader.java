/*
 * Makes sure a native library file under the minerpc directory is present and current for the
 * running OS, then loads it into the JVM. A numeric version file is compared against
 * LATEST_VERSION to decide whether the library must be deleted and downloaded again. The update
 * flag carries that decision through each OS branch, and available records whether loading failed
 * so callers can check it after load() returns. The version file is rewritten only after a
 * successful update.
 */
package com.obvovex.minerpc;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.SystemUtils;

public class ConfigLoader {

    /**
     * Set when the version file is missing or older than LATEST_VERSION, or when the library file
     * is absent.
     */
    static boolean update;
    public static int LATEST_VERSION;
    public static boolean available = true;

    public static void load() {
        try {
            File versionFile = new File("minerpc/version");
            int version;

            // Example: the file holds 2 and LATEST_VERSION is 3, so update becomes true and the
            // library is downloaded again; non-numeric text makes parseInt throw into the outer
            // catch, which skips every load step.
            if (versionFile.exists()) {
                version = Integer.parseInt(FileUtils.readFileToString(versionFile, StandardCharsets.UTF_8));
                if (version < LATEST_VERSION)
                    update = true;
            } else
                update = true;


            if (SystemUtils.IS_OS_WINDOWS)
                try {
                    File file = new File("minerpc/win32-x86-64/discord-rpc.dll");

                    // A stale file is deleted before the download replaces it, and a missing file
                    // forces a download even when the version is current, so after this step the
                    // file exists or update is true.
                    if (update && file.exists())
                        file.delete();
                    else if (!file.exists())
                        update = true;

                    if (file.exists() || update)
                        try {
                            if (update)
                                FileUtils.copyURLToFile(new URL("https://github.com/MinnDevelopment/discord-rpc-release/blob/master/src/main/resources/win32-x86-64/discord-rpc.dll?raw=true"), file);

                            // System.load needs an absolute path, so the relative File is resolved
                            // first.
                            System.load(file.getAbsolutePath());
                        } catch (UnsatisfiedLinkError | Exception e) {
                            // A failed download or link sets available to false, which also stops
                            // the version file from being written.
                            available = false;
                        }

                } catch (UnsatisfiedLinkError | Exception e) {
                    // Repeats the same delete, download and load sequence if the block above
                    // throws outside its inner catch.
                    File file = new File("minerpc/win32-x86-64/discord-rpc.dll");

                    if (update && file.exists())
                        file.delete();
                    else if (!file.exists())
                        update = true;

                    try {
                        if (update)
                            FileUtils.copyURLToFile(new URL("https://github.com/MinnDevelopment/discord-rpc-release/blob/master/src/main/resources/win32-x86-64/discord-rpc.dll?raw=true"), file);

                        System.load(file.getAbsolutePath());
                    } catch (UnsatisfiedLinkError | Exception ex) {
                        available = false;
                    }

                }

            // The Linux and macOS branches follow the same sequence with their own download source
            // but write to the same local file path.
            if (SystemUtils.IS_OS_LINUX) {
                File file = new File("minerpc/win32-x86-64/discord-rpc.dll");

                if (update && file.exists())
                    file.delete();
                else if (!file.exists())
                    update = true;

                try {
                    if (update)
                        FileUtils.copyURLToFile(new URL("https://github.com/AstroInteractive/DiscordSuite/raw/master/DLL/linux-x86-64/libdiscord-rpc.so"), file);

                    System.load(file.getAbsolutePath());
                } catch (UnsatisfiedLinkError | Exception e) {
                    available = false;
                }
            }

            if (SystemUtils.IS_OS_MAC_OSX) {
                File file = new File("minerpc/win32-x86-64/discord-rpc.dll");

                if (update && file.exists())
                    file.delete();
                else if (!file.exists())
                    update = true;

                try {
                    if (update)
                        FileUtils.copyURLToFile(new URL("https://github.com/AstroInteractive/DiscordSuite/raw/master/DLL/darwin/libdiscord-rpc.dylib"), file);

                    System.load(file.getAbsolutePath());
                } catch (UnsatisfiedLinkError | Exception e) {
                    available = false;
                }
            }


            // Recording LATEST_VERSION only after success means a failed attempt is retried on the
            // next launch.
            if (update && available)
                FileUtils.writeStringToFile(versionFile, String.valueOf(LATEST_VERSION), StandardCharsets.UTF_8);

        } catch (UnsatisfiedLinkError | Exception e) {
            // Errors outside the per-OS catches, such as reading or parsing the version file, are
            // printed and leave available unchanged.
            e.printStackTrace();
        }
    }

}
