/*
 * Callbacks through which a gift redemption reports success, failure, the end of loading and
 * closing.
 */
package es.selvonex.selvonex.controllers.plus;

import es.selvonex.selvonex.server.responses.LAErrorType;

public interface GiftControllerListener {
    void giftSuccess(String validUntil);

    void giftFailure(LAErrorType errorCode);

    void closeGiftFlow();

    void stopLoading();
}
