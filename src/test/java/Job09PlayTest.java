import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Holding the pointer makes the bird climb and releasing it lets the bird fall, each checked by a
 * move of more than 10 px in heroY. Food placed on the mouth point then raises the score.
 */
public class Job09PlayTest {
    @Test
    public void holdingClimbsLettingGoFallsAndFoodScores() {
        new Phone();
        gameCanvas gc = Phone.play();
        Phone.startLevel(gc, 1);
        Phone.tap(gc, 120, 200);
        gc.pointerPressed(120, 200);
        int y = gc.hero.heroY;
        Phone.waitFor("the bird to climb", () -> gc.hero.heroY < y - 10);
        gc.pointerReleased(120, 200);
        int top = gc.hero.heroY;
        Phone.waitFor("the bird to fall", () -> gc.hero.heroY > top + 10);

        Score score = (Score) Phone.get(gc, "score");
        int before = score.Score;
        gc.pointerPressed(120, 200);
        // Food is put back on the mouth point at each poll until a frame's collision check scores
        // it.
        Phone.waitFor("food to score", () -> {
            gc.food1.enemySprite.setVisible(true);
            gc.food1.enemySprite.setPosition(gc.hero.mouthCollisionPoint.getX(), gc.hero.mouthCollisionPoint.getY());
            return score.Score > before;
        });
    }
}
