/*
 * Dotted numeric version strings, compared part by part as integers, with missing parts counted as
 * zero. So "1.2" equals "1.2.0", and "1.10" is greater than "1.9". equals relies on compareTo, and
 * hashCode normalises the text the same way, which keeps the two consistent.
 */
package app.util;

public class Version implements Comparable<Version> {

    public String version;
    public Version(final String version) {
        if(version == null)
            throw new IllegalArgumentException("Version can not be null");
        // Only digits joined by single dots pass, so "1..2", ".1" and "1.2-beta" are rejected, and
        // split later always yields numeric parts.
        if(!version.matches("[0-9]+(\\.[0-9]+)*"))
            throw new IllegalArgumentException("Invalid version format");
        this.version = version;
    }

    @Override
    public int compareTo(Version that) {
        // A null argument sorts below any version.
        if(that == null)
            return 1;
        String[] thisParts = this.version.split("\\.");
        String[] thatParts = that.version.split("\\.");
        // The loop runs over the longer list of parts, and the shorter list is padded with zeros,
        // so "1.0.0" against "1" compares 1:1, 0:0, 0:0 and returns 0.
        int length = Math.max(thisParts.length, thatParts.length);
        for(int i = 0; i < length; i++) {
            int thisPart = i < thisParts.length ?
                    Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ?
                    Integer.parseInt(thatParts[i]) : 0;
            if(thisPart < thatPart)
                return -1;
            if(thisPart > thatPart)
                return 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        if(this == that)
            return true;
        if(that == null)
            return false;
        if(Version.class != that.getClass())
            return false;
        return this.compareTo((Version) that) == 0;
    }

    @Override
    public int hashCode() {
        // Leading zeros of each part and trailing zero parts are ignored, so versions that
        // compare equal hash alike.
        String[] parts = this.version.split("\\.");
        int length = parts.length;
        // For "01.2.00", the trailing "00" is dropped and "01" hashes as "1", giving the same hash
        // as "1.2".
        while(length > 0 && parts[length - 1].replaceFirst("^0+", "").isEmpty())
            length--;
        int hash = 1;
        for(int i = 0; i < length; i++)
            hash = 31 * hash + parts[i].replaceFirst("^0+", "").hashCode();
        return hash;
    }
}
