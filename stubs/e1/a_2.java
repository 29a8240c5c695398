package e1;

// Stand-in for one of the media library's data source exceptions.
public class a_2 extends i_2 {
}
