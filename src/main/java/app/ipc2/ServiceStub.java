/*
 * Abstract Binder base for the service side of ServiceInterface, with a code constant of zero.
 */
package app.ipc2;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements ServiceInterface, IInterface {

    public static final int DESCRIPTOR_CODE = 0;

}
