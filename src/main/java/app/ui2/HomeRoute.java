package app.ui2;

/** The home route: the lists page, the bottom of the back stack and the route of the one tab. */
public final class HomeRoute implements Route {
    public static final HomeRoute INSTANCE = new HomeRoute();

    private HomeRoute() {
    }

    @Override
    public String toString() {
        return "Lists";
    }
}
