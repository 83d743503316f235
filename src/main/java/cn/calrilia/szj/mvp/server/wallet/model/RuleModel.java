/*
 * Empty Model that only inherits BaseServerModel, since RuleContract.Model declares no methods.
 */
package cn.calrilia.szj.mvp.server.wallet.model;

import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.server.wallet.contract.RuleContract;

public class RuleModel extends BaseServerModel implements RuleContract.Model {
}
