package com.altarex.realjigsaw.database;

import com.altarex.realjigsaw.JigsawAndroidActivity;
import com.altarex.realjigsaw.JigsawGame;
import com.altarex.realjigsaw.model.database.JigsawDatabaseDynamics;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * The dynamics database in the app's files folder, over JDBC with SQLDroid.
 */
public class JigsawDatabaseDynamicsImplAndroid extends JigsawDatabaseDynamics {

    public JigsawDatabaseDynamicsImplAndroid(JigsawAndroidActivity activity) {
        super(activity.jigsawGame);
    }

    @Override
    public Connection openConnection(boolean autoCommit) {
        lastConnection = openSqlDroidConnection(jigsawGame, DATABASE_DYNAMICS_NAME, autoCommit);
        return lastConnection;
    }

    /** Opens, and creates when missing, the named database file; a failure is thrown unchecked. */
    static Connection openSqlDroidConnection(JigsawGame jigsawGame, String databaseName, boolean autoCommit) {
        try {
            Class.forName("org.sqldroid.SQLDroidDriver");
            Connection connection = DriverManager.getConnection("jdbc:sqldroid:" + jigsawGame.runtimeManager.getDatabaseFile(databaseName).getAbsolutePath());
            connection.setAutoCommit(autoCommit);
            return connection;
        } catch (Exception e) {
            throw new RuntimeException("openConnection: " + databaseName, e);
        }
    }
}
