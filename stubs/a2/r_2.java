// Stand-in for the media library's loader type held by StreamComponents.
package a2;

public class r_2 {
}
