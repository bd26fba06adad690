/*
 * Orders media items by their full path string, compared by character code, so case matters and
 * the folder part is compared before the file name; descending order swaps the operands.
 */
package lorlario.videoconvertor.sort;

import lorlario.videoconvertor.Video_Gallary.MediaModel;

import java.util.Comparator;

class NameComparator implements Comparator
{
    final SortComparators comparators;

    NameComparator(SortComparators comparators)
    {
        this.comparators = comparators;
    }


    @Override
    public int compare(Object o1, Object o2)
    {
        return compareName((MediaModel) o1, (MediaModel) o2);
    }			

    public int compareName(MediaModel v1, MediaModel v2)
    {

		// Example: /a/Z.mp4 comes before /a/b.mp4, since 'Z' has a lower code than 'b'.
		if (comparators.ascending){
			return v1.path.compareTo(v2.path);
		}
		else{
			return v2.path.compareTo(v1.path);
		}
    }
}
