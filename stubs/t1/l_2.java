// Stand-in for the media library's MediaChunkIterator.
package t1;

public interface l_2 {
}
