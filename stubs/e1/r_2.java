// Stand-in for one of the media library's data source exceptions.
package e1;

public class r_2 extends i_2 {
}
