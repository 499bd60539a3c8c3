package es.selvonex.selvonex.server;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Esta clase representa la API de SelvoNex para interactuar con el servicio de IA.
 * Se utiliza para enviar datos de retroalimentación y mensajes internos a través de peticiones HTTP.
 *
 * Esta clase es un singleton, por lo que solo se crea una instancia.
 */
public class SelvoNexAIApi {

    // Definición de constantes para los valores usados en los mensajes
    public static final String TOKEN = "token";
    public static final String MSG_ID = "msg_id";
    public static final String USER_ID = "user_id";
    public static final String DB_USER_ID = "db_user_id";
    public static final String EXPERT = "expert";
    public static final String EXPERT_ID = "expert_id";
    public static final String TREE = "tree";
    public static final String TREE_NAME = "treeName";
    public static final String LINK = "link";
    public static final String DISCARD = "discard";
    public static final String MESSAGE = "message";

    /**
     * Distinct from USER_ID: the feedback body uses user_id and the send-message body uses userId,
     * so each endpoint keeps its own spelling.
     */
    public static final String USERID = "userId";

    // Valores predeterminados para diferentes campos
    public static final String DEFAULT_EXPERT_ID = "0";
    public static final String MESSAGES_UNDEFINED = "messagesundefined";
    public static final String APP_MESSAGE = "AppMessage";
    public static final String INTERNAL = "Internal";
    public static final String INTERNAL_MESSAGE = "Internal message";

    // Instancia única de la clase (singleton)
    private static SelvoNexAIApi instance;

    /**
     * Constructor protegido; la instancia se obtiene mediante getInstance().
     */
    protected SelvoNexAIApi() {
        super();
    }

    /**
     * Método para obtener la instancia única de la clase (patrón singleton).
     * @return Instancia de SelvoNexAIApi.
     */
    public static SelvoNexAIApi getInstance() {
        // Created on first use and reused for every later call.
        if (instance == null)
            instance = new SelvoNexAIApi();
        return instance;
    }

    /**
     * Este método registra un mensaje interno de retroalimentación a través de una solicitud POST.
     * Se envía un mensaje con el tipo de mensaje, el enlace y, opcionalmente, la ruta.
     *
     * @param isUsedPath Un valor booleano que indica si se añade la ruta al mensaje.
     */
    public void registerFeedback(boolean isUsedPath) {
        // Crear el cuerpo de la solicitud con los parámetros necesarios
        RequestBody requestBody = createParamsForFeedback(isUsedPath);

        // Hacer la llamada para registrar la retroalimentación usando Retrofit
        Call<ResponseBody> call = RetrofitSingleton.getInstance().getSelvoNexAIApi().registerFeedback(requestBody);

        // Ejecutar la llamada de manera asíncrona
        call.enqueue(new Callback<ResponseBody>() {
            // Retrofit calls onResponse for any HTTP reply, error statuses included. The outcome
            // is only logged and never reported to the caller.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("AIApi", "Internal message sent to VALBA"); // Mensaje de éxito
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached for transport or conversion errors. No retry is made.
                Log.d("AIApi", "Internal message to VALBA onFailure"); // Manejo de error
            }
        });
    }

    /**
     * Este método envía al servidor el mensaje de cierre, indicando si la interacción terminó correctamente o no.
     *
     * @param context El contexto actual de la aplicación.
     * @param isSatisfactory Un valor booleano que indica si la interacción fue satisfactoria.
     */
    public void sendMessageFinish(Context context, boolean isSatisfactory) {
        // Determinar el mensaje dependiendo de si la interacción fue satisfactoria o no
        String message = isSatisfactory ? context.getString(R.string.conversation_skfin_message) : context.getString(R.string.ai_finish_ko_message);
        // The message text comes from string resources, so it follows the device locale.
        RequestBody requestBody = createParamsForSendMessage(message);

        // Hacer la llamada para enviar el mensaje usando Retrofit
        Call<ResponseBody> call = RetrofitSingleton.getInstance().getSelvoNexAIApi().sendMessage(requestBody);

        // Ejecutar la llamada de manera asíncrona
        call.enqueue(new Callback<ResponseBody>() {
            // Same handling as registerFeedback: any HTTP reply is logged as sent.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("AIApi", "Internal message sent to VALBA"); // Mensaje de éxito
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("AIApi", "Internal message to VALBA onFailure"); // Manejo de error
            }
        });
    }

    /**
     * Este método crea los parámetros necesarios para el mensaje de retroalimentación.
     *
     * @param isUsedPath Un valor booleano que indica si se añade la ruta al mensaje.
     * @return Cuerpo de la solicitud en formato JSON.
     */
    private RequestBody createParamsForFeedback(boolean isUsedPath) {
        // The body is rebuilt on every call from the current AIMessageSingleton state, so type,
        // link and path must be set before calling.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(TOKEN, "YOUR_AI_API_TOKEN");
        jsonObject.addProperty(MSG_ID, MESSAGES_UNDEFINED);
        jsonObject.addProperty(USER_ID, AIMessageSingleton.getInstance().getAiUserID()); // ID del usuario en VALBA
        // getUser_2() is dereferenced directly, so a current user must be set or this throws
        // NullPointerException.
        jsonObject.addProperty(DB_USER_ID, SelvoNex.getInstance().getUser_2().getId()); // ID del usuario en la base de datos
        jsonObject.addProperty(EXPERT, APP_MESSAGE);
        jsonObject.addProperty(EXPERT_ID, DEFAULT_EXPERT_ID);
        jsonObject.addProperty(TREE, INTERNAL);
        jsonObject.addProperty(TREE_NAME, INTERNAL_MESSAGE);
        jsonObject.addProperty(LINK, INTERNAL_MESSAGE);
        jsonObject.addProperty(DISCARD, INTERNAL_MESSAGE);

        // Crear el mensaje con el tipo y el enlace y, si corresponde, la ruta
        String messageWithoutPath = AIMessageSingleton.getInstance().getMessageType() + " - Link:" + AIMessageSingleton.getInstance().getLink();
        // Example: type "A", link "L", path "P" gives "A - Link:L- Path:P" with isUsedPath, or "A
        // - Link:L" without it.
        String messageWithPath = isUsedPath
                ? messageWithoutPath + "- Path:" + AIMessageSingleton.getInstance().getPath()
                : messageWithoutPath;
        jsonObject.addProperty(MESSAGE, messageWithPath);

        // The media type matches the Content-Type header declared on SelvoNexAIService.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * Este método crea los parámetros necesarios para enviar un mensaje al servidor.
     *
     * @param message El mensaje a enviar.
     * @return Cuerpo de la solicitud en formato JSON.
     */
    private RequestBody createParamsForSendMessage(String message) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(TOKEN, "YOUR_AI_API_TOKEN");
        jsonObject.addProperty(MSG_ID, MESSAGES_UNDEFINED);
        // This endpoint expects the key userId, not the user_id used by the feedback body.
        jsonObject.addProperty(USERID, AIMessageSingleton.getInstance().getAiUserID()); // ID del usuario en VALBA
        jsonObject.addProperty(MESSAGE, message); // El mensaje a enviar

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }
}
