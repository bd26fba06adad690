/*
 * Orders media items by the byte length of the file at each path: smallest first when the shared
 * ascending flag is set, largest first otherwise.
 */
package lorlario.videoconvertor.sort;

import lorlario.videoconvertor.Video_Gallary.MediaModel;

import java.io.File;
import java.util.Comparator;

class SizeComparator implements Comparator
{
    final SortComparators comparators;

    SizeComparator(SortComparators comparators)
    {
        this.comparators = comparators;
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        return compareSize((MediaModel) o1, (MediaModel) o2);
    }			

    public int compareSize(MediaModel v1, MediaModel v2)
    {
        File file = new File(v1.path);
        File file2 = new File(v2.path);
        // File.length gives 0 for a missing file, so such items sort together with empty files.
        Long v1Len = file.length();
        Long v2Len = file2.length();

        if (comparators.ascending){
            return v1Len.compareTo(v2Len);
        }
        else{
            return v2Len.compareTo(v1Len);
        }
    }
}
