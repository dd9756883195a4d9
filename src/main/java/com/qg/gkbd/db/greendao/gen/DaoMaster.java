/*
 * Registers the three generated DAOs under schema version 1 and builds sessions that share their
 * configurations. It also supplies the open helpers that create the tables. OpenHelper.onCreate
 * creates all three tables and then fills EXAM_QUESTION_ENTITY from the bundled JSON bank.
 * DevOpenHelper handles a version increase by dropping every table and running onCreate again,
 * which reloads the bank. MyApplication opens the file through DevOpenHelper and keeps one session
 * from newSession().
 */
package com.qg.gkbd.db.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base master and to the open helper; raising it sends an existing file
     * through onUpgrade, which with DevOpenHelper discards all rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Question bank in src/main/assets, a JSON array of EXAM_QUESTION_ENTITY rows. */
    private static final String QUESTION_BANK = "questions.json";

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false each CREATE throws if its table already exists; true turns each
        // into CREATE TABLE IF NOT EXISTS.
        QuestionEntityDao.createTable(db, ifNotExists);
        RecordEntityDao.createTable(db, ifNotExists);
        ExamQuestionEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true each drop succeeds even when its table was never created.
        QuestionEntityDao.dropTable(db, ifExists);
        RecordEntityDao.dropTable(db, ifExists);
        ExamQuestionEntityDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a plain Android database in greenDAO's StandardDatabase, so both constructors end in
     * the same setup.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * A session can hand out only the DAO classes registered here; registration builds the
     * per-table configuration kept in daoConfigMap.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(QuestionEntityDao.class);
        registerDaoClass(RecordEntityDao.class);
        registerDaoClass(ExamQuestionEntityDao.class);
    }

    /**
     * Session scope caches loaded entities by key, so within one session the same row read twice
     * yields the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the identity scope, as the bank loader does with None.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} and then loads
     * the question bank, so the bank is loaded once, when the database file is first created.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        private final Context context;

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            // Kept so onCreate can read the bundled assets.
            this.context = context;
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // The tables must exist before the bank is inserted into them; false is enough because
            // onCreate runs either on a file with no schema or after onUpgrade has dropped every
            // table.
            createAllTables(db, false);
            loadQuestionBank(db);
        }

        /**
         * Inserts every question of {@link #QUESTION_BANK} through ExamQuestionEntityDao. A missing
         * or malformed bank fails the creation, so it is tried again on the next open.
         */
        private void loadQuestionBank(Database db) {
            try {
                InputStream in = context.getAssets().open(QUESTION_BANK);
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // asset as one string for JSONArray to parse.
                JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                in.close();
                // A new master over the open db is needed because MyApplication builds its session
                // only after getWritableDb() returns, which is after this code runs; scope None
                // keeps the inserted rows out of any identity cache.
                ExamQuestionEntityDao dao = new DaoMaster(db).newSession(IdentityScopeType.None).getExamQuestionEntityDao();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    ExamQuestionEntity entity = new ExamQuestionEntity();
                    // getInt and getString throw JSONException for a missing key, so each row
                    // needs subject_type, question_type, question_content, is_collected, is_error,
                    // question_explanation and choice_right_answer.
                    entity.setSubject_type(o.getInt("subject_type"));
                    entity.setQuestion_type(o.getInt("question_type"));
                    entity.setQuestion_content(o.getString("question_content"));
                    entity.setIs_collected(o.getInt("is_collected"));
                    entity.setIs_error(o.getInt("is_error"));
                    entity.setQuestion_explanation(o.getString("question_explanation"));
                    // The four choices and the image use optString with a null fallback, so when a
                    // row lacks such a key the property stays null and its column is not bound.
                    entity.setChoice_a_content(o.optString("choice_a_content", null));
                    entity.setChoice_b_content(o.optString("choice_b_content", null));
                    entity.setChoice_c_content(o.optString("choice_c_content", null));
                    entity.setChoice_d_content(o.optString("choice_d_content", null));
                    entity.setChoice_right_answer(o.getString("choice_right_answer"));
                    entity.setQuestion_image(o.optString("question_image", null));
                    // The loader never sets id, and bindValues binds _id only when it is non-null.
                    dao.insert(entity);
                }
            } catch (IOException | JSONException e) {
                // Rethrown unchecked because onCreate declares no checked exceptions.
                throw new RuntimeException("Cannot load " + QUESTION_BANK, e);
            }
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // This discards every row, including values written after the bank was loaded;
            // onCreate then rebuilds the tables and reloads the bank.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
