#!/usr/bin/env bash
# Unpack AARs, compile the app's and every unpacked AAR's res/ with aapt2, link them against the
# API-29 framework-res.apk (Debian packages aapt + android-framework-res), generate
# R.java for every library package (+ the app package, then drop it in favour of the
# hand-written src/main/java/<pkg>/R.java), check that the hand-written R matches the
# linked ids, and write com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
: "${APP_PACKAGE:?}" "${BASEDIR:?}" "${AAR_FILES:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${GEN_DIR:?}" "${OUT_DIR:?}" "${TEST_CONFIG_DIR:?}"
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# library resource dirs qualified for a newer platform than $FRAMEWORK (e.g. values-v31) are
# dropped: they reference android:* resources the API-29 framework-res does not have
MAX_RES_API=${MAX_RES_API:-29}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
# ids to pin: src/main/stable-ids.txt if present, else derived from the hand-written R.java
STABLE_IDS=$BASEDIR/src/main/stable-ids.txt
APP_R_SRC=$BASEDIR/src/main/java/${APP_PACKAGE//.//}/R.java

command -v "$AAPT2" >/dev/null || { echo "aapt2 not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found (apt-get install android-framework-res)" >&2; exit 1; }

# 1. unpack each AAR once into $AAR_DIR/<group path>/<artifact>/<version>/ and put its classes
#    (classes.jar + libs/*.jar, including META-INF/*.kotlin_module) into target/classes
mkdir -p "$CLASSES_DIR"
while IFS= read -r aar; do
  rel=${aar#"$AAR_FILES"/}; dir="$AAR_DIR/${rel%/*}"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$CLASSES_DIR" && jar xf "$j")
    done
    if [ -d "$dir/res" ]; then
      for q in "$dir"/res/*; do
        if [[ $q =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > MAX_RES_API )); then rm -rf "$q"; fi
      done
    fi
    touch "$dir/.unpacked"
  fi
done < <(find "$AAR_FILES" -name '*.aar' | sort)

rm -rf "$GEN_DIR" "$OUT_DIR/link"; mkdir -p "$OUT_DIR/compiled" "$OUT_DIR/link" "$GEN_DIR" "$TEST_CONFIG_DIR/com/android/tools"

overlays=(); pkgs=()
# Library order = priority (later -R overlays win); sorted path order puts com.google.* after androidx.*
while IFS= read -r man; do
  dir=$(dirname "$man")
  pkg=$(grep -o 'package="[^"]*"' "$man" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -n "$pkg" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    name=$(echo "${dir#"$AAR_DIR"/}" | tr '/' '_')
    zip="$OUT_DIR/compiled/$name.zip"
    [ -f "$zip" ] || "$AAPT2" compile --dir "$dir/res" -o "$zip"
    overlays+=(-R "$zip")
  fi
  # every library whose R.txt is non-empty gets its own R class (its classes.jar refers to it)
  if [ -s "$dir/R.txt" ] && [ "$pkg" != "$APP_PACKAGE" ]; then pkgs+=("$pkg"); fi
done < <(find "$AAR_DIR" -name AndroidManifest.xml | sort)

if [ ! -f "$STABLE_IDS" ] && [ -f "$APP_R_SRC" ]; then
  STABLE_IDS=$OUT_DIR/stable-ids.txt
  awk -v pkg="$APP_PACKAGE" '
    /public static (final )?class [a-z]+/ { match($0, /class [a-z]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
    type != "styleable" && /static (final )?int [A-Za-z0-9_]+ *= *[0-9]+;/ {
      match($0, /int [A-Za-z0-9_]+/); name = substr($0, RSTART + 4, RLENGTH - 4)
      match($0, /= *[0-9]+/); v = substr($0, RSTART + 1, RLENGTH - 1) + 0
      printf "%s:%s/%s = 0x%08x\n", pkg, type, name, v
    }' "$APP_R_SRC" > "$STABLE_IDS"
fi

rm -f "$OUT_DIR/compiled/app.zip"
"$AAPT2" compile --dir "$APP_RES" -o "$OUT_DIR/compiled/app.zip"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
args=(link -o "$OUT_DIR/link/resources.ap_" -I "$FRAMEWORK" --manifest "$MANIFEST"
      --auto-add-overlay "${overlays[@]}" -R "$OUT_DIR/compiled/app.zip"
      --java "$GEN_DIR" --output-text-symbols "$OUT_DIR/link/R.txt"
      --emit-ids "$OUT_DIR/link/ids.txt")
[ -n "$extra" ] && args+=(--extra-packages "$extra")
[ -f "$STABLE_IDS" ] && args+=(--stable-ids "$STABLE_IDS")
echo "aapt2 ${args[*]}" > "$OUT_DIR/link/command.txt"
"$AAPT2" "${args[@]}"

# Robolectric reads the text manifest; we do not merge library manifests
cp "$MANIFEST" "$OUT_DIR/link/AndroidManifest.xml"
# merged assets: AAR assets/ first, app src/main/assets last (wins); always exists (git keeps no empty dirs)
mkdir -p "$OUT_DIR/link/assets"
for a in $(find "$AAR_DIR" -mindepth 1 -type d -name assets | sort) "$BASEDIR/src/main/assets"; do
  [ -d "$a" ] && cp -r "$a"/. "$OUT_DIR/link/assets"/
done

if [ -f "$APP_R_SRC" ]; then
  # use the hand-written app R; fail if any of its constants differ from what aapt2 assigned
  rm -f "$GEN_DIR/${APP_PACKAGE//.//}/R.java"
  awk -v rtxt="$OUT_DIR/link/R.txt" '
    BEGIN { while ((getline l < rtxt) > 0) { split(l, f, " "); if (f[1] == "int") id[f[2] "/" f[3]] = tolower(f[4]) } }
    /public static (final )?class [a-z]+/ { match($0, /class [a-z]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
    /static (final )?int [A-Za-z0-9_]+ *= *[0-9]+;/ {
      match($0, /int [A-Za-z0-9_]+/); name = substr($0, RSTART + 4, RLENGTH - 4)
      match($0, /= *[0-9]+/); val = sprintf("0x%08x", substr($0, RSTART + 1, RLENGTH - 1) + 0)
      key = type "/" name
      # R.java lists more resources than res/ defines: only the defined ones are checked
      if (!(key in id)) next
      n++
      if (id[key] != val) { print "R.java: " key " = " val " but aapt2 assigned " id[key] > "/dev/stderr"; bad++ }
    }
    END { if (bad) { print bad " mismatching R constants" > "/dev/stderr"; exit 1 } else print "hand-written R.java: " n " constants match the linked resource table" }
  ' "$APP_R_SRC"
fi

cat > "$TEST_CONFIG_DIR/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT_DIR/link/AndroidManifest.xml
android_resource_apk=$OUT_DIR/link/resources.ap_
android_merged_assets=$OUT_DIR/link/assets
android_custom_package=$APP_PACKAGE
PROPS
echo "aapt2: linked $(( ${#overlays[@]} / 2 )) library res dirs + app; R classes for ${#pkgs[@]} library packages"
