/* Replaces the FiveStarsDialog library, which no registry here serves: told of a low rating. */
package angtrim.com.fivestarslibrary;

public interface NegativeReviewListener {
    void onNegativeReview(int stars);
}
