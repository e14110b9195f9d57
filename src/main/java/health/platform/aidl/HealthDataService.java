/*
 * Client side of a Binder IPC interface for a health-data service that declares eight calls.
 * Stub.Proxy implements each call the same way. It writes the interface token, each argument and a
 * callback binder into a Parcel, sends the parcel with a fixed transaction code over the remote
 * IBinder, then checks the reply for a remote exception. Only getApiVersion reads a result from
 * the reply; for the other calls the callback passed in is the only path back. ParcelableWriter
 * supplies the presence-marker encoding used for every Parcelable argument, so the receiving side
 * must read a marker before each object.
 */
package health.platform.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.health.records2.DataPointsPayload;
import app.health.records2.ProtoRecordParcelable;
import androidx.health.platform.client.request.RequestContext;
import app.health.records2.StorageRecordParcelable;
import app.health.records2.UidsRecordParcelable;

import app.ipc.client.DeleteDataCallback;
import app.ipc.client.DeleteDataRangeCallback;
import app.ipc.client.FilterGrantedPermissionsCallback;
import app.ipc.client.InsertDataCallback;
import app.ipc.client.ReadDataRangeCallback;
import app.ipc.client.RevokeAllPermissionsCallback;
import app.ipc.client.UpdateDataCallback;

import java.util.List;

public interface HealthDataService extends android.os.IInterface {

    /**
     * Returns the int the remote side writes after its exception header; unlike the other calls it
     * takes neither a context nor a callback.
     */
    int getApiVersion() throws RemoteException;

    void getGrantedPermissions(RequestContext context, RevokeAllPermissionsCallback callback) throws RemoteException;

    void insertRecords(RequestContext context, List records, FilterGrantedPermissionsCallback callback) throws RemoteException;

    void readRecords(RequestContext context, DataPointsPayload payload, InsertDataCallback callback) throws RemoteException;

    void deleteRecords(RequestContext context, ProtoRecordParcelable payload, DeleteDataRangeCallback callback) throws RemoteException;

    void aggregate(RequestContext context, UidsRecordParcelable payload, DeleteDataCallback callback) throws RemoteException;

    void registerListener(RequestContext context, DataPointsPayload payload, UpdateDataCallback callback) throws RemoteException;

    void readAggregate(RequestContext context, StorageRecordParcelable payload, ReadDataRangeCallback callback) throws RemoteException;

    /**
     * Abstract Binder base for the interface; its only members are the constant below and the
     * nested Proxy, which carries all the marshalling logic.
     */
    public static abstract class Stub extends Binder implements HealthDataService {
        /**
         * Zero, below every transaction code the proxy sends; those codes range from 1 to 23.
         */
        public static final int NO_TRANSACTION = 0;

        /**
         * Each proxy method obtains two pooled Parcels and recycles both in finally, so they are
         * returned even when transact or readException throws.
         */
        public static final class Proxy implements HealthDataService {
            /**
             * The Binder that every transaction goes through and that asBinder returns; it must be
             * set before any call, or the first transact throws NullPointerException.
             */
            public IBinder remote;

            @Override
            public void readRecords(RequestContext requestContext, DataPointsPayload dataPoints, InsertDataCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The receiving side compares this token with its own descriptor before
                    // reading arguments, and every method here writes the same string first.
                    _data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    // Arguments are written as context, then payload, then callback, and the
                    // receiver must read them back in that exact order.
                    ParcelableWriter.writeParcelable(_data, requestContext);
                    ParcelableWriter.writeParcelable(_data, dataPoints);
                    _data.writeStrongInterface(callback);
                    // Code 10 selects this call on the remote side. Flags 0 make it a blocking
                    // two-way call, so _reply is filled before transact returns.
                    remote.transact(10, _data, _reply, 0);
                    // Rethrows here any exception the remote side recorded in the reply, before
                    // the method returns normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteRecords(RequestContext requestContext, ProtoRecordParcelable proto, DeleteDataRangeCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelableWriter.writeParcelable(_data, requestContext);
                    ParcelableWriter.writeParcelable(_data, proto);
                    _data.writeStrongInterface(callback);
                    // Code 14 selects this call; the write order is the same as in readRecords.
                    remote.transact(14, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void insertRecords(RequestContext requestContext, List list, FilterGrantedPermissionsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelableWriter.writeParcelable(_data, requestContext);
                    // A null list is sent as length -1, which keeps it distinct from an empty list
                    // sent as 0. For example, a two-item list writes 2, then 1 plus the first
                    // item, then 1 plus the second.
                    if (list == null) {
                        _data.writeInt(-1);
                    } else {
                        int size = list.size();
                        _data.writeInt(size);
                        for (int i = 0; i < size; i++) {
                            // Every element is cast to Parcelable, so a list holding any other
                            // type throws ClassCastException partway through writing; finally
                            // still recycles both parcels.
                            Parcelable item = (Parcelable) list.get(i);
                            ParcelableWriter.writeParcelable(_data, item);
                        }
                    }
                    _data.writeStrongInterface(callback);
                    // Code 23 selects this call; the list sits between the context and the
                    // callback.
                    remote.transact(23, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the same IBinder used for the transactions, so callers comparing binders
                // see the remote object.
                return remote;
            }

            @Override
            public void aggregate(RequestContext requestContext, UidsRecordParcelable aggregateRequest, DeleteDataCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelableWriter.writeParcelable(_data, requestContext);
                    ParcelableWriter.writeParcelable(_data, aggregateRequest);
                    _data.writeStrongInterface(callback);
                    // Code 11 selects this call; the argument layout matches the other
                    // payload-carrying methods.
                    remote.transact(11, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getApiVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    // No arguments follow the token, so the receiver reads nothing further from
                    // _data.
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    // The int is read only after readException, because the reply begins with the
                    // exception header; reading it first would misinterpret that header as the
                    // version.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerListener(RequestContext requestContext, DataPointsPayload dataPoints, UpdateDataCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelableWriter.writeParcelable(_data, requestContext);
                    ParcelableWriter.writeParcelable(_data, dataPoints);
                    _data.writeStrongInterface(callback);
                    // Code 13 selects this call; it sends the same payload type as readRecords but
                    // under a different code.
                    remote.transact(13, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getGrantedPermissions(RequestContext requestContext, RevokeAllPermissionsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // No payload is written here, so the receiver must read the callback
                    // immediately after the context.
                    _data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelableWriter.writeParcelable(_data, requestContext);
                    _data.writeStrongInterface(callback);
                    remote.transact(9, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void readAggregate(RequestContext requestContext, StorageRecordParcelable storageRecord, ReadDataRangeCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelableWriter.writeParcelable(_data, requestContext);
                    ParcelableWriter.writeParcelable(_data, storageRecord);
                    _data.writeStrongInterface(callback);
                    // Code 16 selects this call.
                    remote.transact(16, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    static final class ParcelableWriter {
        public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
            // Writes 1 followed by the object's own fields, or only 0 for null, so the reader
            // knows whether an object follows. writeToParcel is always called with flags 0.
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }
    }

}
