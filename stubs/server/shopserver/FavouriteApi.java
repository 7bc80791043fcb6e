// Part of the shop server's stand-in (see ShopServer): favourites, addresses with their regions, and the account's coupons.
package shopserver;

import static shopserver.ShopServer.*;

class FavouriteApi {
    private final ShopServer server;

    FavouriteApi(ShopServer server) {
        this.server = server;
    }
}
