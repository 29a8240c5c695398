package t1;

// Stand-in for the media library's MediaChunkIterator.
public interface l_2 {
}
