// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
package stubserver;

public class AlbumsApi {
    final StubServer s;

    AlbumsApi(StubServer s) {
        this.s = s;
    }
}
