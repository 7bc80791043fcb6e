// Part of the shop server's stand-in (see ShopServer): the cart, order previews and new orders, payment and top-up, the coupons of an order.
package shopserver;

import static shopserver.ShopServer.*;

class CartApi {
    private final ShopServer server;

    CartApi(ShopServer server) {
        this.server = server;
    }
}
