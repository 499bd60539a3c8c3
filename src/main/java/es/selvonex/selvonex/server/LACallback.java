package es.selvonex.selvonex.server;

/**
 * Esta interfaz genérica define dos métodos de escucha para el servidor:
 * - `onResponse`: maneja la respuesta exitosa del servidor.
 * - `onFailure`: maneja cualquier error en la comunicación con el servidor.
 * Puede usarse para respuestas de listas u otros tipos de datos según se especifique el tipo genérico.
 *
 * @param <T> El tipo de respuesta, el cual puede ser un solo ítem, una lista, etc.
 */
public interface LACallback<T> {

    void onResponse(T items);

    /**
     * Failure also hands over a T, so implementations must cope with whatever value comes with the
     * error.
     */
    void onFailure(T items, Throwable t);
}
