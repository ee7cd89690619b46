// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
package stubserver;

public class FriendsApi {
    final StubServer s;

    FriendsApi(StubServer s) {
        this.s = s;
    }
}
