/*
 * Runs aapt to package the manifest and resources, then checks that the committed R.java matches
 * the generated one from its package line on.
 */
package com.ObteRio.Magnetize;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptWritesThisR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", "target/app.ap_", "-J", "target").inheritIO().start();
        // waitFor blocks until aapt exits, so the file is only read after a zero exit.
        assertEquals(0, aapt.waitFor());
        String written = Files.readString(Path.of("target/R.java"));
        // Cutting at the package line drops any header aapt writes above it.
        assertEquals(Files.readString(Path.of("src/main/java/com/ObteRio/Magnetize/R.java")),
                written.substring(written.indexOf("package ")));
    }
}
