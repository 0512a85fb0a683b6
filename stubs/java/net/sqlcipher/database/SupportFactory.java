/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (android-database-sqlcipher).
 * SQLCipher's native library ships only Android ABIs and cannot load on this host, so this factory
 * hands every open on to androidx.sqlite's FrameworkSQLiteOpenHelperFactory: Room runs on the
 * platform SQLite and the database file is NOT encrypted here. The passphrase is taken as the
 * real factory takes it and zeroed after the first open (the real default, clearPassphrase=true),
 * but it is not applied to the file.
 */
package net.sqlcipher.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Arrays;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;
    private final FrameworkSQLiteOpenHelperFactory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @NonNull
    @Override
    public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper helper = delegate.create(configuration);
        if (passphrase != null) {
            Arrays.fill(passphrase, (byte) 0);
        }
        return helper;
    }
}
