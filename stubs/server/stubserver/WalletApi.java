// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
package stubserver;

public class WalletApi {
    final StubServer s;

    WalletApi(StubServer s) {
        this.s = s;
    }
}
