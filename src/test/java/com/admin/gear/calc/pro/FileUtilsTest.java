package com.admin.gear.calc.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesIntoMissingFoldersReadsBackAndOverwrites() {
        String path = folder.getRoot() + File.separator + "a" + File.separator + "b" + File.separator + "gears.txt";
        assertFalse(FileUtils.fileExists(path));
        FileUtils.writeFile(path, "first\nline");
        assertTrue(FileUtils.fileExists(path));
        assertEquals("first\nline", FileUtils.readFile(path));
        FileUtils.writeFile(path, "second");
        assertEquals("second", FileUtils.readFile(path));
    }

    @Test
    public void readingAMissingFileMakesItEmpty() {
        String path = folder.getRoot() + File.separator + "new" + File.separator + "empty.txt";
        assertEquals("", FileUtils.readFile(path));
        assertTrue(FileUtils.fileExists(path));
    }
}
