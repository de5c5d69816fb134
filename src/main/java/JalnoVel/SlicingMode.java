/*
 * Describes query slicing as a type plus slice count, and compares instances by both fields. The
 * constructor normalizes the count for each type. checkSlicingType rejects TimeSpan here.
 */
package JalnoVel;

public class SlicingMode {
	public static enum SlicingType { None, RestrictedIn, EvaluativeIn, Ultimate, Vertical, TimeSpan }

	/**
	 * Stays -1 for types the constructor does not handle, such as None and Ultimate.
	 */
	private int sliceCount = -1;
	private SlicingType type = SlicingType.None;
	
	public SlicingMode(SlicingType type) {
		this(type, -1);
	}
	
	public SlicingMode(SlicingType type, int sliceCount) {
		if (type == SlicingType.RestrictedIn || type == SlicingType.Vertical) {
			this.sliceCount = sliceCount;
			// A count of 0 or less becomes 1, so RestrictedIn and Vertical always hold at least
			// one slice.
			if (this.sliceCount <= 0) this.sliceCount = 1;
		} 
		else if (type == SlicingType.EvaluativeIn) {
			this.sliceCount = sliceCount;
			// EvaluativeIn with count 1 is stored as RestrictedIn; other counts, including -1, are
			// kept.
			if (this.sliceCount == 1) type = SlicingType.RestrictedIn;
		}
		
		this.type = type;
		
		// The check runs after the fields are set, so a TimeSpan type throws.
		checkSlicingType(type);
	}

	protected void checkSlicingType(SlicingType type) {
		if (type == SlicingType.TimeSpan)
			throw new RuntimeException("Slicing type cannot be Restriction.TimeSpan in the SlicingMode instance. You need to create an instance of TimeSpanSlicingMode instead.");
	}
	
	public boolean isActive() {
		return this.type != SlicingType.None;
	}
	
	public boolean isRestricting() {
		return this.type == SlicingType.RestrictedIn || this.type == SlicingType.EvaluativeIn;
	}
	
	public boolean isEvaluative() {
		return this.type == SlicingType.EvaluativeIn;
	}
	
	public boolean isVertical() {
		return this.type == SlicingType.Vertical;
	}
	
	public int getSliceCount() {
		return sliceCount;
	}
	
	@Override
	public String toString() {
		return "<SlicingMode:" + this.type + "(" + this.sliceCount + ")" + ">";
	}
	
	@Override
	public boolean equals(Object other) {
		return (other instanceof SlicingMode) && ((SlicingMode)other).type == this.type && ((SlicingMode)other).sliceCount == this.sliceCount;
	}

	@Override
	public int hashCode() {
		return this.type.hashCode() * 31 + this.sliceCount;
	}
}
