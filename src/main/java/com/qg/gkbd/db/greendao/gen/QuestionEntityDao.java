/*
 * Maps QuestionEntity objects to rows of the QUESTION_ENTITY table for greenDAO. Properties lists
 * each field with its ordinal and column name, and createTable and dropTable issue the schema SQL.
 * The two bindValues methods write an entity into a statement, and readKey and both readEntity
 * methods read a row back from a cursor starting at a given column offset. Positions must agree
 * throughout: property ordinal n is cursor column offset + n and statement parameter n + 1. After
 * an insert, updateKeyAfterInsert copies the new row id into the entity.
 */
package com.qg.gkbd.db.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QUESTION_ENTITY".
*/
public class QuestionEntityDao extends AbstractDao<QuestionEntity, Long> {

    /**
     * This name is also quoted inside createTable and dropTable, so all three must change
     * together.
     */
    public static final String TABLENAME = "QUESTION_ENTITY";

    /**
     * Properties of entity QuestionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key; only Id passes true, and its column is _id
         * rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property ChoiceA = new Property(2, String.class, "choiceA", false, "CHOICE_A");
        public final static Property ChoiceB = new Property(3, String.class, "choiceB", false, "CHOICE_B");
        public final static Property ChoiceC = new Property(4, String.class, "choiceC", false, "CHOICE_C");
        public final static Property ChoiceD = new Property(5, String.class, "choiceD", false, "CHOICE_D");
        public final static Property Answer = new Property(6, String.class, "answer", false, "ANSWER");
        public final static Property Explain = new Property(7, String.class, "explain", false, "EXPLAIN");
        public final static Property Type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property Direction = new Property(9, String.class, "direction", false, "DIRECTION");
        public final static Property Thought = new Property(10, String.class, "thought", false, "THOUGHT");
        public final static Property Fail = new Property(11, String.class, "fail", false, "FAIL");
        /**
         * Declared as boolean.class but stored as INTEGER 0 or 1; see bindValues and readEntity.
         */
        public final static Property IsError = new Property(12, boolean.class, "isError", false, "IS_ERROR");
        public final static Property IsCollect = new Property(13, boolean.class, "isCollect", false, "IS_COLLECT");
        public final static Property Choice = new Property(14, String.class, "choice", false, "CHOICE");
    }


    /**
     * Builds a DAO with no session; DaoSession uses the two-argument constructor below.
     */
    public QuestionEntityDao(DaoConfig config) {
        super(config);
    }
    
    public QuestionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty constraint, the CREATE fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order, 0 to 14. TITLE, the four choices, ANSWER
        // and the two flags are NOT NULL; the rest may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT NOT NULL ," + // 1: title
                "\"CHOICE_A\" TEXT NOT NULL ," + // 2: choiceA
                "\"CHOICE_B\" TEXT NOT NULL ," + // 3: choiceB
                "\"CHOICE_C\" TEXT NOT NULL ," + // 4: choiceC
                "\"CHOICE_D\" TEXT NOT NULL ," + // 5: choiceD
                "\"ANSWER\" TEXT NOT NULL ," + // 6: answer
                "\"EXPLAIN\" TEXT," + // 7: explain
                "\"TYPE\" TEXT," + // 8: type
                "\"DIRECTION\" TEXT," + // 9: direction
                "\"THOUGHT\" TEXT," + // 10: thought
                "\"FAIL\" TEXT," + // 11: fail
                "\"IS_ERROR\" INTEGER NOT NULL ," + // 12: isError
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 13: isCollect
                "\"CHOICE\" TEXT);"); // 14: choice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUESTION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuestionEntity entity) {
        // Clearing first means a skipped null field leaves its parameter unbound, which is SQL
        // NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so the AUTOINCREMENT key gets a fresh value on
            // insert.
            stmt.bindLong(1, id);
        }
        // There is no null check here, because these six columns are NOT NULL and the getters must
        // return non-null values.
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getChoiceA());
        stmt.bindString(4, entity.getChoiceB());
        stmt.bindString(5, entity.getChoiceC());
        stmt.bindString(6, entity.getChoiceD());
        stmt.bindString(7, entity.getAnswer());
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(8, explain);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String direction = entity.getDirection();
        if (direction != null) {
            stmt.bindString(10, direction);
        }
 
        String thought = entity.getThought();
        if (thought != null) {
            stmt.bindString(11, thought);
        }
 
        String fail = entity.getFail();
        if (fail != null) {
            stmt.bindString(12, fail);
        }
        // Booleans become 1L or 0L, the INTEGER form that the two NOT NULL flag columns hold.
        stmt.bindLong(13, entity.getIsError() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsCollect() ? 1L: 0L);
 
        String choice = entity.getChoice();
        if (choice != null) {
            // Parameter 15 binds the last column; statement parameters are 1-based, one past the
            // property ordinal 14.
            stmt.bindString(15, choice);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuestionEntity entity) {
        // Binds exactly as the DatabaseStatement version above, but to a raw Android
        // SQLiteStatement; keep both in step when a column changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so these
        // six getters must not return null.
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getChoiceA());
        stmt.bindString(4, entity.getChoiceB());
        stmt.bindString(5, entity.getChoiceC());
        stmt.bindString(6, entity.getChoiceD());
        stmt.bindString(7, entity.getAnswer());
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(8, explain);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        String direction = entity.getDirection();
        if (direction != null) {
            stmt.bindString(10, direction);
        }
 
        String thought = entity.getThought();
        if (thought != null) {
            stmt.bindString(11, thought);
        }
 
        String fail = entity.getFail();
        if (fail != null) {
            stmt.bindString(12, fail);
        }
        stmt.bindLong(13, entity.getIsError() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsCollect() ? 1L: 0L);
 
        String choice = entity.getChoice();
        if (choice != null) {
            stmt.bindString(15, choice);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset + 0, and a SQL NULL becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QuestionEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset + 14; for example, with offset 3,
        // title is read from column 4 and choice from column 17.
        QuestionEntity entity = new QuestionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // title
            cursor.getString(offset + 2), // choiceA
            cursor.getString(offset + 3), // choiceB
            cursor.getString(offset + 4), // choiceC
            cursor.getString(offset + 5), // choiceD
            cursor.getString(offset + 6), // answer
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // explain
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // direction
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // thought
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fail
            cursor.getShort(offset + 12) != 0, // isError
            cursor.getShort(offset + 13) != 0, // isCollect
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // choice
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QuestionEntity entity, int offset) {
        // Overwrites every field of an existing entity from the row, with the same offsets and
        // null handling as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setChoiceA(cursor.getString(offset + 2));
        entity.setChoiceB(cursor.getString(offset + 3));
        entity.setChoiceC(cursor.getString(offset + 4));
        entity.setChoiceD(cursor.getString(offset + 5));
        entity.setAnswer(cursor.getString(offset + 6));
        entity.setExplain(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDirection(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setThought(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Any nonzero value reads as true, which matches the 1L and 0L written by bindValues.
        entity.setIsError(cursor.getShort(offset + 12) != 0);
        entity.setIsCollect(cursor.getShort(offset + 13) != 0);
        entity.setChoice(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QuestionEntity entity, long rowId) {
        // Copies the new SQLite row id into the entity so the object carries the key it was stored
        // under; an insert that yields row 42 sets id to 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QuestionEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QuestionEntity entity) {
        // Unlike getKey, this dereferences the entity without a check, so a null entity throws; a
        // null id gives false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
