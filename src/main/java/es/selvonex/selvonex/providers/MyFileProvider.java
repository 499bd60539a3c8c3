package es.selvonex.selvonex.providers;

import androidx.core.content.FileProvider;

/**
 * Esta clase extiende la clase `FileProvider` para proporcionar acceso seguro a archivos compartidos.
 * Permite que aplicaciones externas accedan a archivos de forma segura mediante `content://`.
 */
public class MyFileProvider extends FileProvider {

    /**
     * The system instantiates manifest-declared providers through this public no-argument
     * constructor.
     */
    public MyFileProvider() {
        super();
    }
}
