/*
 * Builds one greenDAO session over a database, holding one DAO each for question, record and
 * exam-question entities. The constructor copies each DAO's config out of the shared map and gives
 * the copy an identity scope of the requested type. It then builds the DAO over that copy and this
 * session, and registers the DAO under its entity class. The getters return those same three DAO
 * instances, and clear() empties the three identity scopes.
 */
package com.qg.gkbd.db.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig questionEntityDaoConfig;
    private final DaoConfig recordEntityDaoConfig;
    private final DaoConfig examQuestionEntityDaoConfig;


    private final QuestionEntityDao questionEntityDao;
    private final RecordEntityDao recordEntityDao;
    private final ExamQuestionEntityDao examQuestionEntityDao;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning means the identity scope set up next belongs to this session's copy, not to the
        // config held in the shared map. If the map has no entry for this DAO class, get returns
        // null and the clone call throws here.
        questionEntityDaoConfig = daoConfigMap.get(QuestionEntityDao.class).clone();
        questionEntityDaoConfig.initIdentityScope(type);


        recordEntityDaoConfig = daoConfigMap.get(RecordEntityDao.class).clone();
        recordEntityDaoConfig.initIdentityScope(type);

        examQuestionEntityDaoConfig = daoConfigMap.get(ExamQuestionEntityDao.class).clone();
        examQuestionEntityDaoConfig.initIdentityScope(type);


        // Configs must be cloned and scoped before this point, because each DAO is built over its
        // session-local config.
        questionEntityDao = new QuestionEntityDao(questionEntityDaoConfig,this);
        recordEntityDao = new RecordEntityDao(recordEntityDaoConfig,this);

        examQuestionEntityDao = new ExamQuestionEntityDao(examQuestionEntityDaoConfig, this);


        registerDao(QuestionEntity.class, questionEntityDao);
        registerDao(RecordEntity.class, recordEntityDao);

        registerDao(ExamQuestionEntity.class, examQuestionEntityDao);
    }
    
    /**
     * Empties the cached entities held by all three identity scopes, so later loads read fresh
     * objects from the database.
     */
    public void clear() {
        questionEntityDaoConfig.clearIdentityScope();
        recordEntityDaoConfig.clearIdentityScope();
        examQuestionEntityDaoConfig.clearIdentityScope();
    }

    public QuestionEntityDao getQuestionEntityDao() {
        return questionEntityDao;
    }

    public RecordEntityDao getRecordEntityDao() {
        return recordEntityDao;
    }

    public ExamQuestionEntityDao getExamQuestionEntityDao(){
        return examQuestionEntityDao;
    }

}
