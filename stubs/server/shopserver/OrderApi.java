// Part of the shop server's stand-in (see ShopServer): the account's orders after checkout — lists, detail, cancel, logistics, receipt, delete, comments and refunds.
package shopserver;

import static shopserver.ShopServer.*;

class OrderApi {
    private final ShopServer server;

    OrderApi(ShopServer server) {
        this.server = server;
    }
}
