/*
 * Maps ExamQuestionEntity objects to rows of EXAM_QUESTION_ENTITY for greenDAO's AbstractDao,
 * keyed by the Long column _id. Properties, createTable, both bindValues overloads and both
 * readEntity methods describe the same 33 columns in the same order. Property ordinal n is cursor
 * offset n and statement parameter n + 1. The base class calls bindValues to write rows and
 * readKey and readEntity to turn query cursors into entities. It calls updateKeyAfterInsert to
 * copy the generated _id back. A column change has to be made in all of these places together, or
 * values land in the wrong column.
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
 * DAO for table "EXAM_QUESTION_ENTITY".
*/
public class ExamQuestionEntityDao extends AbstractDao<ExamQuestionEntity, Long> {

    /**
     * greenDAO uses this name for the table; createTable and dropTable repeat it inside their SQL,
     * so a rename has to touch all three.
     */
    public static final String TABLENAME = "EXAM_QUESTION_ENTITY";

    /**
     * Properties of entity ExamQuestionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, property name, primary-key flag and column
         * name; Id is the only primary key and maps to the column _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Subject_type = new Property(1, Integer.class, "subject_type", false, "SUBJECT_TYPE");
        public final static Property Question_content = new Property(2, String.class, "question_content", false, "QUESTION_CONTENT");
        public final static Property Question_type = new Property(3, Integer.class, "question_type", false, "QUESTION_TYPE");
        public final static Property Is_collected = new Property(4, Integer.class, "is_collected", false, "IS_COLLECTED");
        public final static Property Is_error = new Property(5, Integer.class, "is_error", false, "IS_ERROR");
        public final static Property Question_explanation = new Property(6, String.class, "question_explanation", false, "QUESTION_EXPLANATION");
        public final static Property Choice_a_content = new Property(7, String.class, "choice_a_content", false, "CHOICE_A_CONTENT");
        public final static Property Choice_b_content = new Property(8, String.class, "choice_b_content", false, "CHOICE_B_CONTENT");
        public final static Property Choice_c_content = new Property(9, String.class, "choice_c_content", false, "CHOICE_C_CONTENT");
        public final static Property Choice_d_content = new Property(10, String.class, "choice_d_content", false, "CHOICE_D_CONTENT");
        public final static Property Choice_right_answer = new Property(11, String.class, "choice_right_answer", false, "CHOICE_RIGHT_ANSWER");
        public final static Property Choice_user_answer = new Property(12, String.class, "choice_user_answer", false, "CHOICE_USER_ANSWER");
        public final static Property Judge_right_answer = new Property(13, Integer.class, "judge_right_answer", false, "JUDGE_RIGHT_ANSWER");
        public final static Property Judge_user_answer = new Property(14, Integer.class, "judge_user_answer", false, "JUDGE_USER_ANSWER");
        /**
         * Camel-case property names become upper snake-case columns, so fillBlank_right_answer is
         * stored in FILL_BLANK_RIGHT_ANSWER.
         */
        public final static Property FillBlank_right_answer = new Property(15, String.class, "fillBlank_right_answer", false, "FILL_BLANK_RIGHT_ANSWER");
        public final static Property FillBlank_user_answer = new Property(16, String.class, "fillBlank_user_answer", false, "FILL_BLANK_USER_ANSWER");
        public final static Property Question_image = new Property(17, String.class, "question_image", false, "QUESTION_IMAGE");
        public final static Property Explanation_image = new Property(18, String.class, "explanation_image", false, "EXPLANATION_IMAGE");
        public final static Property Choice_a_image = new Property(19, String.class, "choice_a_image", false, "CHOICE_A_IMAGE");
        public final static Property Choice_b_image = new Property(20, String.class, "choice_b_image", false, "CHOICE_B_IMAGE");
        public final static Property Choice_c_image = new Property(21, String.class, "choice_c_image", false, "CHOICE_C_IMAGE");
        public final static Property Choice_d_image = new Property(22, String.class, "choice_d_image", false, "CHOICE_D_IMAGE");
        public final static Property FillBlank_image = new Property(23, String.class, "fillBlank_image", false, "FILL_BLANK_IMAGE");
        public final static Property Question_examPoint = new Property(24, String.class, "question_examPoint", false, "QUESTION_EXAM_POINT");
        /**
         * The only Float property; its REAL column is written with bindDouble and read with
         * getFloat.
         */
        public final static Property Question_correct_rate = new Property(25, Float.class, "question_correct_rate", false, "QUESTION_CORRECT_RATE");
        public final static Property Question_reply_time = new Property(26, String.class, "question_reply_time", false, "QUESTION_REPLY_TIME");
        public final static Property Question_exam_area = new Property(27, String.class, "question_exam_area", false, "QUESTION_EXAM_AREA");
        public final static Property Question_exam_time = new Property(28, String.class, "question_exam_time", false, "QUESTION_EXAM_TIME");
        public final static Property Question_source = new Property(29, String.class, "question_source", false, "QUESTION_SOURCE");
        public final static Property User_note = new Property(30, String.class, "user_note", false, "USER_NOTE");
        public final static Property Question_error = new Property(31, String.class, "question_error", false, "QUESTION_ERROR");
        /**
         * Ordinal 32 is the last, giving 33 columns and statement parameters 1 to 33.
         */
        public final static Property Question_difficulty = new Property(32, Integer.class, "question_difficulty", false, "QUESTION_DIFFICULTY");
    }


    /**
     * Builds the DAO from a table configuration alone, without a session.
     */
    public ExamQuestionEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession, which is passed on to the base class together with the
     * configuration.
     */
    public ExamQuestionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the words apart: true yields CREATE TABLE IF NOT EXISTS
        // "EXAM_QUESTION_ENTITY", false yields CREATE TABLE "EXAM_QUESTION_ENTITY", which fails
        // when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint; every other column is nullable with no default, so a
        // field left null is stored as NULL. AUTOINCREMENT keeps SQLite from reusing the id of a
        // deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_QUESTION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SUBJECT_TYPE\" INTEGER," + // 1: subject_type
                "\"QUESTION_CONTENT\" TEXT," + // 2: question_content
                "\"QUESTION_TYPE\" INTEGER," + // 3: question_type
                "\"IS_COLLECTED\" INTEGER," + // 4: is_collected
                "\"IS_ERROR\" INTEGER," + // 5: is_error
                "\"QUESTION_EXPLANATION\" TEXT," + // 6: question_explanation
                "\"CHOICE_A_CONTENT\" TEXT," + // 7: choice_a_content
                "\"CHOICE_B_CONTENT\" TEXT," + // 8: choice_b_content
                "\"CHOICE_C_CONTENT\" TEXT," + // 9: choice_c_content
                "\"CHOICE_D_CONTENT\" TEXT," + // 10: choice_d_content
                "\"CHOICE_RIGHT_ANSWER\" TEXT," + // 11: choice_right_answer
                "\"CHOICE_USER_ANSWER\" TEXT," + // 12: choice_user_answer
                "\"JUDGE_RIGHT_ANSWER\" INTEGER," + // 13: judge_right_answer
                "\"JUDGE_USER_ANSWER\" INTEGER," + // 14: judge_user_answer
                "\"FILL_BLANK_RIGHT_ANSWER\" TEXT," + // 15: fillBlank_right_answer
                "\"FILL_BLANK_USER_ANSWER\" TEXT," + // 16: fillBlank_user_answer
                "\"QUESTION_IMAGE\" TEXT," + // 17: question_image
                "\"EXPLANATION_IMAGE\" TEXT," + // 18: explanation_image
                "\"CHOICE_A_IMAGE\" TEXT," + // 19: choice_a_image
                "\"CHOICE_B_IMAGE\" TEXT," + // 20: choice_b_image
                "\"CHOICE_C_IMAGE\" TEXT," + // 21: choice_c_image
                "\"CHOICE_D_IMAGE\" TEXT," + // 22: choice_d_image
                "\"FILL_BLANK_IMAGE\" TEXT," + // 23: fillBlank_image
                "\"QUESTION_EXAM_POINT\" TEXT," + // 24: question_examPoint
                "\"QUESTION_CORRECT_RATE\" REAL," + // 25: question_correct_rate
                "\"QUESTION_REPLY_TIME\" TEXT," + // 26: question_reply_time
                "\"QUESTION_EXAM_AREA\" TEXT," + // 27: question_exam_area
                "\"QUESTION_EXAM_TIME\" TEXT," + // 28: question_exam_time
                "\"QUESTION_SOURCE\" TEXT," + // 29: question_source
                "\"USER_NOTE\" TEXT," + // 30: user_note
                "\"QUESTION_ERROR\" TEXT," + // 31: question_error
                "\"QUESTION_DIFFICULTY\" INTEGER);"); // 32: question_difficulty
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement is DROP TABLE IF EXISTS "EXAM_QUESTION_ENTITY" and
        // succeeds on a missing table; with false it fails there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_QUESTION_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes an entity into a prepared insert or update statement through greenDAO's Database
     * abstraction. Parameter i holds the property with ordinal i - 1, so subject_type, ordinal 1,
     * goes to parameter 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamQuestionEntity entity) {
        // The base class reuses prepared statements, and a null field skips its bind below.
        // Clearing first makes such a parameter NULL instead of the value left from the previous
        // entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns _id; a set id is written
        // as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer values widen to long for bindLong; a null Integer is skipped, not unboxed, which
        // would throw.
        Integer subject_type = entity.getSubject_type();
        if (subject_type != null) {
            stmt.bindLong(2, subject_type);
        }
 
        // Strings are bound as TEXT; an empty string is still bound and stored as an empty string,
        // unlike null.
        String question_content = entity.getQuestion_content();
        if (question_content != null) {
            stmt.bindString(3, question_content);
        }
 
        Integer question_type = entity.getQuestion_type();
        if (question_type != null) {
            stmt.bindLong(4, question_type);
        }
 
        Integer is_collected = entity.getIs_collected();
        if (is_collected != null) {
            stmt.bindLong(5, is_collected);
        }
 
        Integer is_error = entity.getIs_error();
        if (is_error != null) {
            stmt.bindLong(6, is_error);
        }
 
        String question_explanation = entity.getQuestion_explanation();
        if (question_explanation != null) {
            stmt.bindString(7, question_explanation);
        }
 
        String choice_a_content = entity.getChoice_a_content();
        if (choice_a_content != null) {
            stmt.bindString(8, choice_a_content);
        }
 
        String choice_b_content = entity.getChoice_b_content();
        if (choice_b_content != null) {
            stmt.bindString(9, choice_b_content);
        }
 
        String choice_c_content = entity.getChoice_c_content();
        if (choice_c_content != null) {
            stmt.bindString(10, choice_c_content);
        }
 
        String choice_d_content = entity.getChoice_d_content();
        if (choice_d_content != null) {
            stmt.bindString(11, choice_d_content);
        }
 
        String choice_right_answer = entity.getChoice_right_answer();
        if (choice_right_answer != null) {
            stmt.bindString(12, choice_right_answer);
        }
 
        String choice_user_answer = entity.getChoice_user_answer();
        if (choice_user_answer != null) {
            stmt.bindString(13, choice_user_answer);
        }
 
        // The judge answers are Integer, unlike the String choice and fill-blank answers, so they
        // go through bindLong into INTEGER columns.
        Integer judge_right_answer = entity.getJudge_right_answer();
        if (judge_right_answer != null) {
            stmt.bindLong(14, judge_right_answer);
        }
 
        Integer judge_user_answer = entity.getJudge_user_answer();
        if (judge_user_answer != null) {
            stmt.bindLong(15, judge_user_answer);
        }
 
        String fillBlank_right_answer = entity.getFillBlank_right_answer();
        if (fillBlank_right_answer != null) {
            stmt.bindString(16, fillBlank_right_answer);
        }
 
        String fillBlank_user_answer = entity.getFillBlank_user_answer();
        if (fillBlank_user_answer != null) {
            stmt.bindString(17, fillBlank_user_answer);
        }
 
        // Image fields are strings; the bank loader sets question_image and no other image field.
        String question_image = entity.getQuestion_image();
        if (question_image != null) {
            stmt.bindString(18, question_image);
        }
 
        String explanation_image = entity.getExplanation_image();
        if (explanation_image != null) {
            stmt.bindString(19, explanation_image);
        }
 
        String choice_a_image = entity.getChoice_a_image();
        if (choice_a_image != null) {
            stmt.bindString(20, choice_a_image);
        }
 
        String choice_b_image = entity.getChoice_b_image();
        if (choice_b_image != null) {
            stmt.bindString(21, choice_b_image);
        }
 
        String choice_c_image = entity.getChoice_c_image();
        if (choice_c_image != null) {
            stmt.bindString(22, choice_c_image);
        }
 
        String choice_d_image = entity.getChoice_d_image();
        if (choice_d_image != null) {
            stmt.bindString(23, choice_d_image);
        }
 
        String fillBlank_image = entity.getFillBlank_image();
        if (fillBlank_image != null) {
            stmt.bindString(24, fillBlank_image);
        }
 
        String question_examPoint = entity.getQuestion_examPoint();
        if (question_examPoint != null) {
            stmt.bindString(25, question_examPoint);
        }
 
        // Float widens to double for bindDouble, so 0.1f is stored as 0.10000000149011612;
        // getFloat in readEntity narrows it back to 0.1f.
        Float question_correct_rate = entity.getQuestion_correct_rate();
        if (question_correct_rate != null) {
            stmt.bindDouble(26, question_correct_rate);
        }
 
        String question_reply_time = entity.getQuestion_reply_time();
        if (question_reply_time != null) {
            stmt.bindString(27, question_reply_time);
        }
 
        String question_exam_area = entity.getQuestion_exam_area();
        if (question_exam_area != null) {
            stmt.bindString(28, question_exam_area);
        }
 
        String question_exam_time = entity.getQuestion_exam_time();
        if (question_exam_time != null) {
            stmt.bindString(29, question_exam_time);
        }
 
        String question_source = entity.getQuestion_source();
        if (question_source != null) {
            stmt.bindString(30, question_source);
        }
 
        String user_note = entity.getUser_note();
        if (user_note != null) {
            stmt.bindString(31, user_note);
        }
 
        String question_error = entity.getQuestion_error();
        if (question_error != null) {
            stmt.bindString(32, question_error);
        }
 
        // Parameter 33 is the last; the count has to match the 33 columns in createTable.
        Integer question_difficulty = entity.getQuestion_difficulty();
        if (question_difficulty != null) {
            stmt.bindLong(33, question_difficulty);
        }
    }

    /**
     * Same binding for Android's own SQLiteStatement. Both overloads must stay identical in
     * parameter order and types, since the base class may use either.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamQuestionEntity entity) {
        // Cleared for the same reason as in the other overload: a skipped null must not inherit
        // the previous entity's value.
        stmt.clearBindings();
 
        // Same id rule as above: NULL here lets SQLite assign the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer subject_type = entity.getSubject_type();
        if (subject_type != null) {
            stmt.bindLong(2, subject_type);
        }
 
        String question_content = entity.getQuestion_content();
        if (question_content != null) {
            stmt.bindString(3, question_content);
        }
 
        Integer question_type = entity.getQuestion_type();
        if (question_type != null) {
            stmt.bindLong(4, question_type);
        }
 
        Integer is_collected = entity.getIs_collected();
        if (is_collected != null) {
            stmt.bindLong(5, is_collected);
        }
 
        Integer is_error = entity.getIs_error();
        if (is_error != null) {
            stmt.bindLong(6, is_error);
        }
 
        String question_explanation = entity.getQuestion_explanation();
        if (question_explanation != null) {
            stmt.bindString(7, question_explanation);
        }
 
        String choice_a_content = entity.getChoice_a_content();
        if (choice_a_content != null) {
            stmt.bindString(8, choice_a_content);
        }
 
        String choice_b_content = entity.getChoice_b_content();
        if (choice_b_content != null) {
            stmt.bindString(9, choice_b_content);
        }
 
        String choice_c_content = entity.getChoice_c_content();
        if (choice_c_content != null) {
            stmt.bindString(10, choice_c_content);
        }
 
        String choice_d_content = entity.getChoice_d_content();
        if (choice_d_content != null) {
            stmt.bindString(11, choice_d_content);
        }
 
        String choice_right_answer = entity.getChoice_right_answer();
        if (choice_right_answer != null) {
            stmt.bindString(12, choice_right_answer);
        }
 
        String choice_user_answer = entity.getChoice_user_answer();
        if (choice_user_answer != null) {
            stmt.bindString(13, choice_user_answer);
        }
 
        Integer judge_right_answer = entity.getJudge_right_answer();
        if (judge_right_answer != null) {
            stmt.bindLong(14, judge_right_answer);
        }
 
        Integer judge_user_answer = entity.getJudge_user_answer();
        if (judge_user_answer != null) {
            stmt.bindLong(15, judge_user_answer);
        }
 
        String fillBlank_right_answer = entity.getFillBlank_right_answer();
        if (fillBlank_right_answer != null) {
            stmt.bindString(16, fillBlank_right_answer);
        }
 
        String fillBlank_user_answer = entity.getFillBlank_user_answer();
        if (fillBlank_user_answer != null) {
            stmt.bindString(17, fillBlank_user_answer);
        }
 
        String question_image = entity.getQuestion_image();
        if (question_image != null) {
            stmt.bindString(18, question_image);
        }
 
        String explanation_image = entity.getExplanation_image();
        if (explanation_image != null) {
            stmt.bindString(19, explanation_image);
        }
 
        String choice_a_image = entity.getChoice_a_image();
        if (choice_a_image != null) {
            stmt.bindString(20, choice_a_image);
        }
 
        String choice_b_image = entity.getChoice_b_image();
        if (choice_b_image != null) {
            stmt.bindString(21, choice_b_image);
        }
 
        String choice_c_image = entity.getChoice_c_image();
        if (choice_c_image != null) {
            stmt.bindString(22, choice_c_image);
        }
 
        String choice_d_image = entity.getChoice_d_image();
        if (choice_d_image != null) {
            stmt.bindString(23, choice_d_image);
        }
 
        String fillBlank_image = entity.getFillBlank_image();
        if (fillBlank_image != null) {
            stmt.bindString(24, fillBlank_image);
        }
 
        String question_examPoint = entity.getQuestion_examPoint();
        if (question_examPoint != null) {
            stmt.bindString(25, question_examPoint);
        }
 
        // Same widening as in the other overload; a null rate leaves the column NULL, which reads
        // back as null, not 0.0.
        Float question_correct_rate = entity.getQuestion_correct_rate();
        if (question_correct_rate != null) {
            stmt.bindDouble(26, question_correct_rate);
        }
 
        String question_reply_time = entity.getQuestion_reply_time();
        if (question_reply_time != null) {
            stmt.bindString(27, question_reply_time);
        }
 
        String question_exam_area = entity.getQuestion_exam_area();
        if (question_exam_area != null) {
            stmt.bindString(28, question_exam_area);
        }
 
        String question_exam_time = entity.getQuestion_exam_time();
        if (question_exam_time != null) {
            stmt.bindString(29, question_exam_time);
        }
 
        String question_source = entity.getQuestion_source();
        if (question_source != null) {
            stmt.bindString(30, question_source);
        }
 
        String user_note = entity.getUser_note();
        if (user_note != null) {
            stmt.bindString(31, user_note);
        }
 
        String question_error = entity.getQuestion_error();
        if (question_error != null) {
            stmt.bindString(32, question_error);
        }
 
        // Parameter 33, the last; keep it in step with the other overload and with readEntity
        // offset 32.
        Integer question_difficulty = entity.getQuestion_difficulty();
        if (question_difficulty != null) {
            stmt.bindLong(33, question_difficulty);
        }
    }

    /**
     * Reads the key from the column at offset, the first of this entity's columns in the cursor.
     * Offset is nonzero when these columns follow another entity's; with offset 33, for example,
     * the id comes from column 33.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checking isNull first returns null for a NULL _id instead of reading a number from it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 33 columns starting at offset. Constructor arguments follow
     * column order, so offset + n holds the property with ordinal n.
     */
    @Override
    public ExamQuestionEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so NULL stays null in the boxed fields rather
        // than being read as a number.
        ExamQuestionEntity entity = new ExamQuestionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // subject_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // question_content
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // question_type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // is_collected
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // is_error
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // question_explanation
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // choice_a_content
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // choice_b_content
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // choice_c_content
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // choice_d_content
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // choice_right_answer
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // choice_user_answer
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // judge_right_answer
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // judge_user_answer
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fillBlank_right_answer
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fillBlank_user_answer
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // question_image
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // explanation_image
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // choice_a_image
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // choice_b_image
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // choice_c_image
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // choice_d_image
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // fillBlank_image
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // question_examPoint
            cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25), // question_correct_rate
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // question_reply_time
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // question_exam_area
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // question_exam_time
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // question_source
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // user_note
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // question_error
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32) // question_difficulty
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the cursor. Every property is overwritten, so a
     * NULL column sets its field to null and clears any value the object held.
     */
    @Override
    public void readEntity(Cursor cursor, ExamQuestionEntity entity, int offset) {
        // This also resets the id from the row, so the object takes on the key of whatever row the
        // cursor points at.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubject_type(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setQuestion_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestion_type(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIs_collected(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIs_error(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setQuestion_explanation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChoice_a_content(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChoice_b_content(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChoice_c_content(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChoice_d_content(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChoice_right_answer(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChoice_user_answer(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setJudge_right_answer(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setJudge_user_answer(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setFillBlank_right_answer(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFillBlank_user_answer(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setQuestion_image(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExplanation_image(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setChoice_a_image(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setChoice_b_image(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setChoice_c_image(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setChoice_d_image(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFillBlank_image(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setQuestion_examPoint(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // The REAL column narrows back to Float; NULL stays null.
        entity.setQuestion_correct_rate(cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25));
        entity.setQuestion_reply_time(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setQuestion_exam_area(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setQuestion_exam_time(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setQuestion_source(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setUser_note(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setQuestion_error(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // Offset + 32 is this entity's last column; columns of a following entity in the same
        // cursor would start at offset + 33.
        entity.setQuestion_difficulty(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
     }
    
    /**
     * Receives the row id of a fresh insert. Because _id is INTEGER PRIMARY KEY it is the rowid,
     * so writing it back gives the entity the row's key; the first insert into a new table, for
     * example, yields 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(ExamQuestionEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's key for the base class, or null for a null entity or an entity whose id
     * is null.
     */
    @Override
    public Long getKey(ExamQuestionEntity entity) {
        // Without this check a null entity would throw on getId().
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExamQuestionEntity entity) {
        // Unlike getKey, this expects a non-null entity; false means the entity has no id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true unconditionally, declaring to the base class that rows of this table are
        // updateable.
        return true;
    }
    
}
