// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
package stubserver;

public class MomentsApi {
    final StubServer s;

    MomentsApi(StubServer s) {
        this.s = s;
    }
}
