// Part of the stand-in server (see StubServer): the endpoints of one area of the app.
package stubserver;

public class SettingsApi {
    final StubServer s;

    SettingsApi(StubServer s) {
        this.s = s;
    }
}
