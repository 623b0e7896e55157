package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * File listings the app's file helpers share: the files of a folder (absolute paths) and the
 * entries of an asset folder (asset paths such as "emoji/a.png"), each sorted by name.
 */
public abstract class FileListing {

    /** The files directly in the folder at path; an empty list when it does not exist. */
    public static ArrayList<String> listFiles(String path) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    public static ArrayList<String> list(String path) {
        return listFiles(path);
    }

    /** The entries of the asset folder, as paths under the assets root. */
    public static ArrayList<String> listAssets(Context context, String folder) {
        ArrayList<String> paths = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(folder);
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    paths.add(folder + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
