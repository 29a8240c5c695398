package w1;

// Stand-in for the media library's TransferListener (told of data source transfers).
public interface f_2 {
}
