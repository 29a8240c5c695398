// Stand-in for the media library's timeline factory type held by StreamComponents.
package app.dispatch;

public class w_2 {
}
