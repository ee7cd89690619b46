// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
package stubserver;

public class ShopApi {
    final StubServer s;

    ShopApi(StubServer s) {
        this.s = s;
    }
}
