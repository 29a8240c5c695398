package app.dispatch;

// Stand-in for the media library's timeline factory type held by StreamComponents.
public class w_2 {
}
