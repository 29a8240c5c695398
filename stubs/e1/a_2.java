// Stand-in for one of the media library's data source exceptions.
package e1;

public class a_2 extends i_2 {
}
