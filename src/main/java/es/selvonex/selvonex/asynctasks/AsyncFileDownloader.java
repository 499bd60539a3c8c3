/*
 * Downloads an HTTP resource into a local file on a background thread and reports the outcome
 * through a callback. The constructor stores the request settings, and onPreExecute can show a
 * loading dialog that cannot be cancelled. doInBackground builds an OkHttp call, either a form
 * POST or a GET with query parameters, and streams the body to the destination path. onPostExecute
 * dismisses the dialog and calls onSuccess or onFailure with the Response, which is null when the
 * request itself could not be made.
 */
package es.selvonex.selvonex.asynctasks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Pair;

import es.selvonex.selvonex.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AsyncFileDownloader extends AsyncTask<Void, Long, Pair<Boolean, Response>>{

    private Dialog LoadingDialog = null;

    private Context mContext;
    private String mURL;
    private String mMethod = "POST";
    private HashMap<String, String> mParams = new HashMap<>();
    private String mDestinationFileName;
    private HttpDownloadFileCallback mCallback;
    private boolean mShowDialog;

    public AsyncFileDownloader (Context context, String url, String method,
                         HashMap<String, String> params, String destinationFile,
                         HttpDownloadFileCallback callback, boolean showDialog) {
        this.mContext = context;
        this.mURL = url;
        this.mMethod = method;
        // A null map is replaced with an empty one, so the request-building loops in
        // doInBackground need no null check.
        this.mParams = params == null? new HashMap<>() : params;
        this.mDestinationFileName = destinationFile;
        this.mCallback = callback;
        this.mShowDialog = showDialog;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(mShowDialog){
            LoadingDialog = new ProgressDialog(mContext);
            this.LoadingDialog.show();
            // The layout is set after show(), because the dialog builds its default content while
            // it is being shown and this call then replaces that content.
            this.LoadingDialog.setContentView(R.layout.dialog_loading);
            this.LoadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.LoadingDialog.setTitle("");
            this.LoadingDialog.setCancelable(false);
        }
    }

    @Override
    protected Pair<Boolean, Response> doInBackground(Void... voids) {
        InputStream input = null;
        OutputStream output = null;
        Response response = null;
        boolean success = true;

        try {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // A stalled connect fails at execute() and lands in the outer catch with a null
            // response. A stalled read fails inside the copy loop and lands in the inner catch,
            // which keeps the response.
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);

            OkHttpClient client = builder.build();

            Call call = null;

            // The match ignores case, and any method other than POST, such as "get" or "PUT", is
            // sent as a GET.
            if(mMethod.toUpperCase().equals("POST") ){
                FormBody.Builder body_builder = new FormBody.Builder();
                for(Map.Entry<String, String> entry : mParams.entrySet())
                    body_builder.add(entry.getKey(), entry.getValue());
                FormBody body = body_builder.build();
                call = client.newCall(new Request.Builder().url(mURL).post(body).build());
            }
            else{
                Uri.Builder get_builder = Uri.parse(mURL).buildUpon();
                for(Map.Entry<String, String> entry : mParams.entrySet()){
                    get_builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
                String url_get = get_builder.build().toString();
                call = client.newCall(new Request.Builder().url(url_get).get().build());
            }

            response = call.execute();
            // Only 200 counts as success, so 204 or a redirect status goes to onFailure with the
            // response, whose body is not read here.
            if(response.code() != 200) return new Pair<Boolean, Response>(false, response);

            try {
                input = response.body().byteStream();
                output = new FileOutputStream(this.mDestinationFileName);

                byte[] data = new byte[4096];
                long total = 0;
                int count;
                // contentLength is -1 when the server does not declare a length.
                long fileLength = response.body().contentLength();
                publishProgress(0L, fileLength);

                while ((count = input.read(data)) != -1) {

                    total += count;
                    // publishing the progress....
                    publishProgress(total, fileLength);

                    // Cancellation is checked after a chunk is read but before it is written, so
                    // that chunk is dropped and a partial file stays on disk. A cancelled
                    // AsyncTask runs onCancelled instead of onPostExecute, so the callback is not
                    // called.
                    if (isCancelled())
                        return new Pair<Boolean, Response>(false, response);

                    output.write(data, 0, count);
                }
                // With a declared length of 10000, a stream ending at 10000 bytes gives true and
                // one ending at 8192 gives false. A length of -1 gives true whenever the stream
                // ends normally.
                success = (fileLength == -1 || total == fileLength);
                return new Pair<Boolean, Response>(success, response);

            } catch (IOException e) {
                return new Pair<Boolean, Response>(false, response);
            } finally {
                // This finally runs on every return above. An IOException thrown while closing
                // propagates to the outer catch and replaces the result with (false, null).
                if (input != null)
                    input.close();
                if (output != null) {
                    output.flush();
                    output.close();
                }
                response.body().close();
            }

        } catch (IOException e) {
            // Reached when execute() fails or the finally block throws; onFailure then receives
            // null.
            e.printStackTrace();
            return new Pair<Boolean, Response>(false, null);
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
    }

    @Override
    protected void onPostExecute(Pair<Boolean, Response> response) {
        if (mShowDialog) {
            try {
                if (this.LoadingDialog != null && this.LoadingDialog.isShowing())
                    this.LoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // response.second may be null here, so callback implementations must handle a null
        // Response in onFailure.
        if (response.first)
            this.mCallback.onSuccess(response.second);
        else
            this.mCallback.onFailure(response.second);
    }

    public interface HttpDownloadFileCallback {
        void onSuccess(Response response);
        void onFailure(Response response);
    }

}
