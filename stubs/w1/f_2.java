// Stand-in for the media library's TransferListener (told of data source transfers).
package w1;

public interface f_2 {
}
