/*
 * Copies the name, path and folder flag once, when the item is made. Later changes on disk are not
 * reflected until a new item is built.
 */
package lorlario.videoconvertor.explorer;

import java.io.File;

/**
 * One entry of a browsed folder.
 */
public class FileItem {
    public String name;
    public String path;
    public boolean isDirectory;

    public FileItem(File file) {
        name = file.getName();
        path = file.getPath();
        isDirectory = file.isDirectory();
    }
}
