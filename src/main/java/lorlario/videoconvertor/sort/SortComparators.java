/*
 * Hands out name, size and modified-date comparators that all read this object's ascending flag,
 * so one setting governs every comparator it creates.
 */
package lorlario.videoconvertor.sort;

import java.util.Comparator;

public class SortComparators {
	
	boolean ascending = true;
	
	public SortComparators(boolean ascending){
		this.ascending = ascending;
	}
	
	public Comparator byModifiedDate(){
		return new ModifiedComparator(this);
	}
	
	
	
	public Comparator byName(){
		return 	new NameComparator(this);
	}
	
	
	public Comparator bySize(){
		return new SizeComparator(this);
	}
}
