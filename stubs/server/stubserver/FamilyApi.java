// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
package stubserver;

public class FamilyApi {
    final StubServer s;

    FamilyApi(StubServer s) {
        this.s = s;
    }
}
