// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key): a key info addressed to one component
// (component index, sub-component type such as a camera lens, sub-component index).
package dji.sdk.keyvalue.key;

import java.util.Objects;

public class DJIKey<T> {
    protected final int mProductId;
    protected final int mComponentIndex;
    protected final int mSubComponentIndex;
    protected int mSubComponentType;
    protected boolean mSubComponentSet;
    protected final DJIKeyInfo<T> mKeyInfo;

    protected DJIKey(int productId, int componentIndex, int subComponentType, int subComponentIndex, DJIKeyInfo keyInfo) {
        mProductId = productId;
        mComponentIndex = componentIndex;
        mSubComponentType = subComponentType;
        mSubComponentIndex = subComponentIndex;
        mSubComponentSet = true;
        mKeyInfo = keyInfo;
    }

    protected DJIKey(int productId, int componentIndex, int subComponentIndex, DJIKeyInfo keyInfo) {
        this(productId, componentIndex, keyInfo.getSubComponentType(), subComponentIndex, keyInfo);
        mSubComponentSet = false;
    }

    public int getProductId() {
        return mProductId;
    }

    public int getComponentType() {
        return mKeyInfo.getComponentType();
    }

    public int getComponentIndex() {
        return mComponentIndex;
    }

    public int getSubComponentType() {
        return mSubComponentType;
    }

    public int getSubComponentIndex() {
        return mSubComponentIndex;
    }

    public DJIKeyInfo<T> getKeyInfo() {
        return mKeyInfo;
    }

    public String getKeyIdentifier() {
        return mKeyInfo.getIdentifier();
    }

    public boolean canGet() {
        return mKeyInfo.isCanGet();
    }

    public boolean canSet() {
        return mKeyInfo.isCanSet();
    }

    public boolean canListen() {
        return mKeyInfo.isCanListen();
    }

    public boolean canPerformAction() {
        return mKeyInfo.isCanPerformAction();
    }

    public static <T> DJIKey<T> create(DJIKeyInfo<T> keyInfo) {
        return create(keyInfo, 0);
    }

    public static <T> DJIKey<T> create(DJIKeyInfo<T> keyInfo, int componentIndex) {
        return new DJIKey<>(0, componentIndex, 0, keyInfo);
    }

    public static <T, ResultType> ActionKey<T, ResultType> create(DJIActionKeyInfo<T, ResultType> keyInfo) {
        return create(keyInfo, 0);
    }

    public static <T, ResultType> ActionKey<T, ResultType> create(DJIActionKeyInfo<T, ResultType> keyInfo, int componentIndex) {
        return new ActionKey<>(0, componentIndex, 0, keyInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DJIKey)) {
            return false;
        }
        DJIKey<?> k = (DJIKey<?>) o;
        return mProductId == k.mProductId && mComponentIndex == k.mComponentIndex
                && mSubComponentType == k.mSubComponentType && mSubComponentIndex == k.mSubComponentIndex
                && mKeyInfo == k.mKeyInfo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mProductId, mComponentIndex, mSubComponentType, mSubComponentIndex, mKeyInfo.getIdentifier());
    }

    @Override
    public String toString() {
        return mKeyInfo.getIdentifier() + "[" + mComponentIndex + "," + mSubComponentType + "," + mSubComponentIndex + "]";
    }

    public static class ActionKey<T, ResultType> extends DJIKey<T> {

        protected ActionKey(int productId, int componentIndex, int subComponentIndex, DJIActionKeyInfo<T, ResultType> keyInfo) {
            super(productId, componentIndex, subComponentIndex, keyInfo);
        }

        protected ActionKey(int productId, int componentIndex, int subComponentType, int subComponentIndex, DJIActionKeyInfo<T, ResultType> keyInfo) {
            super(productId, componentIndex, subComponentType, subComponentIndex, keyInfo);
        }

        @Override
        public DJIActionKeyInfo<T, ResultType> getKeyInfo() {
            return (DJIActionKeyInfo<T, ResultType>) mKeyInfo;
        }
    }
}
