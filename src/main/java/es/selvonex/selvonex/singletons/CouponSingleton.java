package es.selvonex.selvonex.singletons;

import es.selvonex.selvonex.model.products.Coupon;

/**
 * Keeps the coupon (raffle) the user opened, for its detail screen.
 */
public class CouponSingleton {

    private static CouponSingleton instance;

    /**
     * Null until setRaffle is called. The last coupon set is kept until replaced.
     */
    private Coupon raffle;

    public static CouponSingleton getInstance() {
        if (instance == null) {
            instance = new CouponSingleton();
        }
        return instance;
    }

    public Coupon getRaffle() {
        return raffle;
    }

    public void setRaffle(Coupon raffle) {
        this.raffle = raffle;
    }
}
