/*
 * Orders media items by the last-modified time of the file at each item's path: oldest first when
 * the shared ascending flag is set, newest first otherwise. The flag is read on every comparison.
 */
package lorlario.videoconvertor.sort;

import lorlario.videoconvertor.Video_Gallary.MediaModel;

import java.io.File;
import java.util.Comparator;

class ModifiedComparator implements Comparator
{
    final SortComparators comparators;

    ModifiedComparator(SortComparators comparators)
    {
        this.comparators = comparators;
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareModified((MediaModel) o1, (MediaModel) o2);
    }			

    public int compareModified(MediaModel v1, MediaModel v2)
    {
        File file = new File(v1.path);
        File file2 = new File(v2.path);
        // File.lastModified gives 0 for a missing or unreadable file, so such items sort as the
        // oldest.
        Long lastModified = file.lastModified();
        Long lastModified2 = file2.lastModified();

        if (comparators.ascending){
            return lastModified.compareTo(lastModified2);
        }
        else{
            return lastModified2.compareTo(lastModified);
        }
    }
};
