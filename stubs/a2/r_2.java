package a2;

// Stand-in for the media library's loader type held by StreamComponents.
public class r_2 {
}
